/*
 * A blog item: the common fields plus its regtime string.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class BlogBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String regtime;

	public String getRegtime() {
		return regtime;
	}
}
