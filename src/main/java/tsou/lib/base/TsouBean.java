package tsou.lib.base;

import java.io.Serializable;

/**
 * Base of every bean the server sends: its id, channel, title, logo path and content.
 */
public class TsouBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String iid;
	private String chid;
	private String title;
	private String logo;
	private String content;

	public String getIid() {
		return iid;
	}

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getContent() {
		return content;
	}
}
