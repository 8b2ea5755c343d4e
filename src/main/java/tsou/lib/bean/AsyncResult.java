package tsou.lib.bean;

import java.util.List;

/**
 * What a background task hands back: a list of items, or a single one.
 */
public class AsyncResult<T> {
	public List<T> list;
	public T t;

	public enum ResultType {
		SUCCESS, FAIL
	}
}
