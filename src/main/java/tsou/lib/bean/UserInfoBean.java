/*
 * A user's details: the common bean fields plus a realname string.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class UserInfoBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String realname;

	public String getRealname() {
		return realname;
	}
}
