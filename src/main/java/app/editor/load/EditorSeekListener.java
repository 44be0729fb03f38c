package app.editor.load;

import android.widget.SeekBar;

import c.k.a.b.d;

import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;

import i.a.a.a.a.j.a;

public class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final EditorActivity editor;

	public EditorSeekListener(EditorActivity editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The progress is stored on the current item even when it has no filter, so the value
		// survives until a filter is attached.
		d data = editor.currentItem;
		data.e = progress;
		a filter = data.c;
		if (filter != null) {
			filter.a(progress);
			// The GPU view is redrawn only when a filter actually received the new value.
			editor.gpuImageView.a();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
