/*
 * Forwards seek bar movement to the editor's current filter item: the progress is stored on the
 * item and, when the item has an adjuster, applied to it before a GPU re-render is requested.
 */
package app.editor.load;

import android.widget.SeekBar;

import com.filter.library.model.FilterItem;
import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;

public class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final EditorActivity editor;

	public EditorSeekListener(EditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		FilterItem item = editor.currentItem;
		item.progress = progress;
		FilterItem.Adjuster adjuster = item.adjuster;
		// Items without an adjuster still keep the new progress but trigger no redraw.
		if (adjuster != null) {
			adjuster.adjust(progress);
			editor.gpuImageView.requestRender();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
