/*
 * Checks convertStreamToStringMail against a hand-made stream. Lines ended by CRLF, LF or the end
 * of input each come back with one newline, and the stream is closed both after a normal end and
 * after a read error.
 */
package com.prirador.bottleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class ConvertResponseToStringTest {
	/** Gives its text, then fails on the next read; records whether it was closed. */
	static class Stream extends InputStream {
		final ByteArrayInputStream text;
		final boolean fails;
		boolean closed;

		Stream(String text, boolean fails) {
			this.text = new ByteArrayInputStream(text.getBytes());
			this.fails = fails;
		}

		@Override
		public int read() throws IOException {
			int b = text.read();
			// The error comes only once the text is used up, so everything before it is read
			// first.
			if (b < 0 && fails) throw new IOException("broken");
			return b;
		}

		@Override
		public void close() {
			closed = true;
		}
	}

	@Test
	public void theWholeStreamComesWithANewlineAfterEveryLineAndIsClosed() {
		Stream stream = new Stream("one\r\ntwo\nthree", false);
		assertEquals("one\ntwo\nthree\n", ConvertResponseToString.convertStreamToStringMail(stream));
		assertTrue(stream.closed);
	}

	@Test
	public void aReadErrorGivesWhatWasReadSoFarAndClosesTheStream() {
		Stream stream = new Stream("one\ntwo\nthr", true);
		// Complete lines survive the failure, but the unterminated fragment before it is dropped.
		assertEquals("one\ntwo\n", ConvertResponseToString.convertStreamToStringMail(stream));
		assertTrue(stream.closed);
	}
}
