package emst.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import emst.Main;
import emst.MainTest;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.Test;

/** The Program Decoding Tool as Main opens it (run under a display, e.g. xvfb-run). */
public class DecodingFrameTest {

	@Test
	public void decodesAGeneratedGenotypeForEachLanguageAndMethod() throws Exception {
		DecodingFrame frame = (DecodingFrame) Main.open("decoding");
		frame.setVisible(true);
		JComboBox<?> language = MainTest.find(frame, JComboBox.class, "Ariadne V1");
		JComboBox<?> method = MainTest.find(frame, JComboBox.class, "Grammatical Evolution Decoding");
		JTextArea code = MainTest.find(frame, JTextArea.class, null);
		// The first four languages with both methods; each pairing generates a genotype and then
		// decodes it.
		for (int l = 0; l < 4; l++)
			for (int m = 0; m < 2; m++) {
				language.setSelectedIndex(l);
				method.setSelectedIndex(m);
				MainTest.find(frame, AbstractButton.class, "Generate").doClick();
				// Cleared so that text in the area can only come from this decode.
				code.setText("");
				MainTest.find(frame, AbstractButton.class, "Decode").doClick();
				assertFalse(language.getSelectedItem() + " " + m, code.getText().trim().isEmpty());
			}
		// ARRE, listed last, has no writer: the previous language's is not used for it
		language.setSelectedIndex(4);
		MainTest.find(frame, AbstractButton.class, "Decode").doClick();
		assertEquals("No grammar for ARRE", code.getText());
		// Disposed rather than closed, since the frame was opened without exit-on-close.
		frame.dispose();
	}
}
