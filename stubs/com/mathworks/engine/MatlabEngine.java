/*
 * Stand-in for MATLAB's Java engine API, which ships only with MATLAB itself. It starts no MATLAB:
 * it only lets the project's code start, hand out and close an engine.
 */
package com.mathworks.engine;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class MatlabEngine {

	private MatlabEngine() {
	}
	
	/**
	 * Starts an engine in the background.
	 */
	public static Future<MatlabEngine> startMatlabAsync() {
		return CompletableFuture.supplyAsync(MatlabEngine::new);
	}
	
	public void close() throws EngineException {
	}
}
