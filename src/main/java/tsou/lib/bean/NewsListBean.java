/*
 * A news item: the common bean fields plus the chid1, des and regtime strings read from the
 * server's JSON.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class NewsListBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String chid1;
	private String des;
	private String regtime;

	public String getChid1() {
		return chid1;
	}

	public String getDes() {
		return des;
	}

	public String getRegtime() {
		return regtime;
	}
}
