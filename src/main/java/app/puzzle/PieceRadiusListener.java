/*
 * Seek bar listener that sends the user's radius value to the host activity's puzzle view. It
 * skips code-driven changes and does nothing while the adapter has no host.
 */
package app.puzzle;

import android.widget.SeekBar;

import com.ui.puzzle.PuzzleActivity;

public class PieceRadiusListener implements SeekBar.OnSeekBarChangeListener {
	public final PuzzleMenuAdapter adapter;

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			if (this.adapter.host == null) {
				return;
			}
			// Negative progress is raised to 0, so the view only receives values from 0 up to the
			// bar's max.
			if (progress < 0) {
				progress = 0;
			}
			PuzzleActivity puzzleActivity = (PuzzleActivity)this.adapter.host;
			puzzleActivity.puzzleView.setPieceRadian(progress);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public PieceRadiusListener(PuzzleMenuAdapter adapter) {
		this.adapter = adapter;
	}
}
