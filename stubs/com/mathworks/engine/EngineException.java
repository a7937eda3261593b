/*
 * Stand-in for MATLAB's Java engine API, which ships only with MATLAB itself: the exception that
 * the engine's calls declare.
 */
package com.mathworks.engine;

public class EngineException extends Exception {
}
