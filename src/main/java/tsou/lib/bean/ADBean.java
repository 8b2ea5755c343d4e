/*
 * An ad from the server, holding only the common bean fields.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
	private static final long serialVersionUID = 1L;
}
