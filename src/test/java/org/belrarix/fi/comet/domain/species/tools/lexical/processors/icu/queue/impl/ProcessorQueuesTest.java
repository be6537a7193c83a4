/*
 * Runs each of the three processor queues on one messy name and expects the whole queue's output,
 * so a change to any step or to their order shows up here.
 */
package org.belrarix.fi.comet.domain.species.tools.lexical.processors.icu.queue.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProcessorQueuesTest {

	@Test
	public void speciesSimplifier() {
		assertEquals("ABRAMIS BRAMA LINNAEUS", new SpeciesSimplifierProcessorQueue().process("Ábramis  brama (Linnæus, 1758)"));
	}

	@Test
	public void authoritiesSimplifier() {
		assertEquals("QUOY GAIMARD", new AuthoritiesSimplifierProcessorQueue().process("Quóy  & Gaimard, 1827"));
	}

	@Test
	public void speciesNormalizer() {
		// The doubled r, the year and the "!" are all gone from the expected value, and the two
		// words are joined.
		assertEquals("ABRAMISBRAM", new SpeciesNormalizerProcessorQueue().process("Ábramis  brrama 1758!"));
	}
}
