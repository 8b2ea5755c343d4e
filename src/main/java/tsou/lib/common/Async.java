package tsou.lib.common;

import tsou.lib.bean.AsyncResult.ResultType;

/**
 * What the background tasks report, and where their data came from.
 */
public class Async {

	public enum LoadedFrom {
		NET
	}

	public interface TaskStatusListener<T> {
		void onResult(ResultType status, T result, LoadedFrom loadedFrom);
	}
}
