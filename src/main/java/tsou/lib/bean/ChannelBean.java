/*
 * A channel: type picks its list's bean class and adapter, and typeid goes with each page request.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private static final long serialVersionUID = 1L;
	private String type;
	private String typeid;

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}
}
