/*
 * Checks that MatlabEngineWrapper returns one engine until it is closed, and that it refuses
 * afterwards even if no engine was ever requested.
 */
package at.jku.iic.utils.open.matlab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mathworks.engine.MatlabEngine;

import org.junit.jupiter.api.Test;

class MatlabEngineWrapperTest {

	@Test
	void handsOutOneEngineUntilClosed() throws Exception {
		MatlabEngineWrapper wrapper = new MatlabEngineWrapper();
		MatlabEngine engine = wrapper.getMatlabEngine();
		assertNotNull(engine);
		// A second call must return the same object, not start another engine.
		assertSame(engine, wrapper.getMatlabEngine());

		wrapper.close();
		// After close, every request throws a RuntimeException with this exact message.
		RuntimeException e = assertThrows(RuntimeException.class, wrapper::getMatlabEngine);
		assertEquals("Matlab engine has been closed", e.getMessage());
	}

	@Test
	void closesAnEngineThatWasNeverHandedOut() throws Exception {
		MatlabEngineWrapper wrapper = new MatlabEngineWrapper();
		// Closing right after construction must still work and leave the wrapper unusable.
		wrapper.close();
		assertThrows(RuntimeException.class, wrapper::getMatlabEngine);
	}
}
