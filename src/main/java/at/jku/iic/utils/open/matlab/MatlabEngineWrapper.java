/*
 * Starts a MATLAB engine asynchronously when constructed. getMatlabEngine waits for that start on
 * its first call and caches the engine. close shuts the engine down, after which getMatlabEngine
 * throws.
 */
package at.jku.iic.utils.open.matlab;

import com.mathworks.engine.EngineException;
import com.mathworks.engine.MatlabEngine;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class MatlabEngineWrapper {
	
	private Future<MatlabEngine> eng;
	private MatlabEngine ml;
	
	public MatlabEngineWrapper() {
		this.eng = MatlabEngine.startMatlabAsync();
	}
	
	/**
	 * If the engine was never fetched, closing first waits for startup through getMatlabEngine.
	 */
	public void close() throws EngineException {
		(this.ml != null ? this.ml : this.getMatlabEngine()).close();
		// Clearing the future is what marks the wrapper as closed for getMatlabEngine.
		this.eng = null;
	}
	
	public MatlabEngine getMatlabEngine() {
		if (this.eng == null) {
			throw new RuntimeException("Matlab engine has been closed");
		}

		// The first call blocks until startup finishes. If startup fails, a RuntimeException is thrown.
		if(this.ml == null) {
			try {
				this.ml = this.eng.get();
			} catch (InterruptedException | ExecutionException e) {
				throw new RuntimeException("Matlab engine could not be started", e);
			}
		}
		
		return this.ml;
	}
}
