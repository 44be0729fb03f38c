/*
 * BaseFragment inflates getLayoutId() and calls initView, which makes this fragment the click
 * listener of every button in BUTTONS. A click opens the Matisse picker with the button's index as
 * the request code. onActivityResult maps that code back to a screen and hands it the picked paths
 * and a save name. Codes 0 to 4 open the collage, grid, pip and two lines screens. Code 5 opens
 * the single-photo editor with one path.
 */
package app.ui.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.bean.PicItemBean;
import com.bramerel.editor.picsart.photocut.ui.editor.EditorActivity;
import com.ui.grid.GridActivity;
import com.ui.pip.PiPActivity;
import com.ui.puzzle.PuzzleActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import app.photoeditor.res.BitmapCache;
import app.photoeditor.res.StyleIds;
import app.ui.fragment.BaseFragment;

/**
 * The editor tab (PageType_Editor): one button per editing screen. A button opens the photo picker
 * for as many photos as its screen takes, then the screen with the chosen paths.
 */
public class EditorFragment extends BaseFragment implements View.OnClickListener {

    /** The buttons; a button's index is its picker request code and the screen it opens. */
    public static final int[] BUTTONS = {R.id.btn_editor_puzzle, R.id.btn_editor_grid, R.id.btn_editor_pip,
            R.id.btn_editor_lines, R.id.btn_editor_long, R.id.btn_editor_photo};
    /** How many photos each screen takes. */
    public static final int[] MAX_PHOTOS = {9, 1, 1, 9, 9, 1};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_editor;
    }

    @Override
    public void initView(View view) {
        for (int id : BUTTONS) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public String getTitle() {
        // The title is the simple class name, "EditorFragment".
        return EditorFragment.class.getSimpleName();
    }

    @Override
    public boolean isTopLevel() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // The ids are scanned in order, and i serves both as the MAX_PHOTOS index and as the
        // request code. BUTTONS, MAX_PHOTOS and the cases in onActivityResult must therefore keep
        // the same length and order.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == view.getId()) {
                // For example, the grid button gives i = 1 and MAX_PHOTOS[1] = 1, so the picker is
                // not countable and allows one JPEG or PNG. The puzzle button gives i = 0,
                // allowing up to 9 numbered picks.
                Matisse.from(this)
                        .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG), false)
                        .theme(StyleIds.Matisse_Classic)
                        .countable(MAX_PHOTOS[i] > 1)
                        .maxSelectable(MAX_PHOTOS[i])
                        .forResult(i);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data opens nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> chosen = Matisse.obtainPathResult(data);
        // An empty pick is dropped too, so paths.get(0) in case 5 always has an element.
        if (chosen == null || chosen.isEmpty()) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>(chosen);
        // The name is "photocut_" followed by the current epoch milliseconds, so launches made at
        // different moments get different names.
        String saveName = "photocut_" + System.currentTimeMillis();
        switch (requestCode) {
            case 0:
                PuzzleActivity.start(getContext(), paths, saveName);
                break;
            case 1:
                GridActivity.start(getContext(), paths, saveName);
                break;
            case 2:
                PiPActivity.start(getContext(), paths, saveName);
                break;
            case 3:
                com.ui.lines.LinesActivity.start(getContext(), paths, saveName);
                break;
            case 4:
                com.ui.lines1.LinesActivity.start(getContext(), paths, saveName);
                break;
            case 5:
                PicItemBean item = new PicItemBean();
                // Only the first path is used; MAX_PHOTOS[5] limits this pick to one photo anyway.
                item.pic_url = paths.get(0);
                // the editor shows a cached bitmap before its pic_url: the last one edited is not this one
                BitmapCache.getInstance().bitmaps.clear();
                startActivity(new Intent(getContext(), EditorActivity.class).putExtra("item", item));
                break;
            default:
                break;
        }
    }
}
