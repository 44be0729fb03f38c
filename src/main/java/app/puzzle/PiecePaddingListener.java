/*
 * Seek bar listener that passes the user's padding value to the host activity's puzzle view. It
 * ignores code-driven progress changes and does nothing while the adapter has no host.
 */
package app.puzzle;

import android.widget.SeekBar;

import com.ui.puzzle.PuzzleActivity;

public class PiecePaddingListener implements SeekBar.OnSeekBarChangeListener {
    public final PuzzleMenuAdapter adapter;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // On a recycled row the previous listener is still attached when convert calls
        // setProgress; since that call reports fromUser as false, binding never pushes a default
        // back into the view.
        if (fromUser) {
            if (this.adapter.host == null) {
                return;
            }
            PuzzleActivity puzzleActivity = (PuzzleActivity) this.adapter.host;
            puzzleActivity.puzzleView.setPiecePadding(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public PiecePaddingListener(PuzzleMenuAdapter adapter) {
        this.adapter = adapter;
    }
}
