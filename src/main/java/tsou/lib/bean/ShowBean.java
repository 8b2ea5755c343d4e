package tsou.lib.bean;

/**
 * A show item: shown by the image adapters, so it is an image item.
 */
public class ShowBean extends ImageListBean {
	private static final long serialVersionUID = 1L;
}
