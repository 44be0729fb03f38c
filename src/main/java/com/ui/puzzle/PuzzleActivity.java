/*
 * Builds a photo collage screen: it reads up to nine image paths from the launching intent, loads
 * each as a square bitmap half the screen wide on a background thread, and adds them as pieces to
 * a PuzzleView laid out by PuzzleUtils. The lists bitmaps, imagePaths and rotations are kept
 * parallel by piece index, and selectedPiece indexes all three. Tapping a piece swaps the
 * ViewPager option pages for an edit menu (replace, rotate, mirror, flip, blur), and one seek bar
 * serves both rotate and blur. Adding or replacing a photo goes through a Matisse picker and
 * onActivityResult. onConfirm renders the view to a bitmap, then saves and shares it.
 */
package com.ui.puzzle;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ExitDialogActivity;
import app.file.FileUtils;
import app.logging.LogUtil;
import app.photoeditor.res.ColorIds;
import app.photoeditor.res.DimenIds;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.StringIds;
import app.photoeditor.res.StyleIds;
import app.photoeditor.res.ViewIds;
import app.puzzle.MenuItem2;
import app.puzzle.PuzzleMenuAdapter;
import app.puzzle.core.PieceReplaceTask;
import app.layout.puzzle.PuzzleLayout;
import app.puzzle.core.PuzzlePiece;
import app.puzzle.util.PuzzleUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.device.utils.common.AppUtils;
import com.bramerel.puzzle.PuzzleView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public
class PuzzleActivity extends ExitDialogActivity implements PuzzleMenuAdapter.Host {
    public
    PuzzleView puzzleView;

    /**
     * Loaded photos in piece order; pieces are added to the view in this list's order.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public String saveName;

    public ArrayList<String> imagePaths;
    public
    int imageCount;

    public int screenWidth = 0;

    /**
     * Index of the selected piece into bitmaps, imagePaths and rotations, or -1 when none is
     * selected.
     */
    public int selectedPiece = -1;

    public ViewPager2 viewPager;

    public
    PuzzleMenuAdapter adapter;

    public LinearLayout menuLayout;
    public RadioGroup modeGroup;
    public View editButton;
    public ArrayList<ImageView> optionViews = new ArrayList<>();

    public SeekBar rotateSeekBar;
    /**
     * Chooses what the shared seek bar drives: 0 rotates the selected piece, 1 sets the blur.
     */
    public int optionMode;
    /**
     * Rotation in degrees stored for each piece; the seek bar shows it offset by 360.
     */
    public ArrayList<Integer> rotations = new ArrayList<>();


    public
    static void start(Context context, ArrayList<String> imagePaths, String saveName) {
        Intent starter = new Intent(context, PuzzleActivity.class);
        starter.putExtra("IMAGE_paths", imagePaths);
        starter.putExtra("IMAGE_SAVE_name", saveName);
        // A context that is not an Activity has no task to start into, so the new task flag is
        // set.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public
    int getLayoutId() {
        return LayoutIds.image_puzzle_activity;
    }

    @Override
    public
    void initViews() {
        modeGroup = findViewById(ViewIds.rg_modes);
        puzzleView = findViewById(ViewIds.puzzle_square);
        menuLayout = findViewById(ViewIds.ll_menu);
        editButton = findViewById(ViewIds.btn_puzzle_edit);
        rotateSeekBar = findViewById(ViewIds.sb_rotate);

        optionViews.add(findViewById(ViewIds.iv_replace));
        optionViews.add(findViewById(ViewIds.iv_rotate));
        optionViews.add(findViewById(ViewIds.iv_mirror));
        optionViews.add(findViewById(ViewIds.iv_flip));
        optionViews.add(findViewById(ViewIds.iv_blur));

        viewPager = findViewById(ViewIds.vp_opts);
        adapter = new PuzzleMenuAdapter(getItems());
        // Must come before the layout is built, since it sets imageCount and screenWidth.
        readIntent();
        // More than three photos pick layout type 1, otherwise 0; for example four photos give
        // type 1.
        int style = imageCount > 3 ? 1 : 0;
        puzzleView.setPuzzleLayout(createLayout(style, 0));
        puzzleView.setNeedDrawLine(true);
        puzzleView.setOnPieceSelectedListener((piece, pos) -> {
            // Tapping off every piece clears the selection and hides the edit button, the menu and
            // the seek bar.
            if (piece == null) {
                selectedPiece = -1;
                editButton.setVisibility(View.GONE);
                if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.setVisibility(View.INVISIBLE);
                }
                rotateSeekBar.setVisibility(View.GONE);
                return;
            }
            // Page 4 of the option pager is refreshed only when the selection moves to a different
            // piece.
            if (selectedPiece != pos) {
                adapter.notifyItemChanged(4);
            }
            showEditMenu();
            selectedPiece = pos;
        });

        loadBitmaps();

        adapter.setProgressValue(imageCount);
        viewPager.setAdapter(adapter);
        // Swiping is off, so the pages change only through showOptionPage.
        viewPager.setUserInputEnabled(false);
        adapter.host = this;
        modeGroup.check(getDefaultModeId());
        rotateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public
            void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (optionMode == 0) {
                    // Progress runs from an offset of 360, and the view is turned by the change
                    // from the stored angle. For example, stored 90 and progress 540 give rotation
                    // 180, so the piece turns by a further 90.
                    int rotation = progress - 360;
                    puzzleView.rotate(rotation - rotations.get(selectedPiece));
                    rotations.remove(selectedPiece);
                    rotations.add(selectedPiece, rotation);
                } else if (optionMode == 1) {
                    // Progress is divided by 28.8 for the blur level; for example, progress 288
                    // gives blur 10.
                    puzzleView.setBlur((int) (progress / 28.8f));
                }
            }

            @Override
            public
            void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public
            void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public
    void showBitmap(Bitmap bitmap) {
        // The replacement is posted to the view's queue, so PieceReplaceTask runs after pending
        // layout and drawing work.
        BitmapDrawable drawable = new BitmapDrawable(puzzleView.getResources(), bitmap);
        puzzleView.post(new PieceReplaceTask(puzzleView, drawable));
    }

    public
    void loadBitmaps() {
        int count = imageCount;
        // Loading runs off the UI thread because loadScaledBitmap blocks until each image is
        // decoded.
        new Thread(() -> {
            for (int i = 0; i < count; i++) {
                Bitmap bitmap = loadScaledBitmap(imagePaths.get(i));
                // filled on the UI thread, each at its own index, ahead of a photo added meanwhile
                int index = i;
                runOnUiThread(() -> {
                    bitmaps.add(index, bitmap);
                    rotations.add(index, 0);
                });
            }
            // Queued after all the per-image adds, so it runs once they are done; the extra post
            // defers filling the view until its own queue runs.
            runOnUiThread(() -> puzzleView.post(() -> loadBitmapsIntoPuzzle()));
        }).start();
    }

    public
    void loadBitmapsIntoPuzzle() {
        // Selection is reset first, then every bitmap is added in list order so piece positions
        // match list indices.
        resetSelection();
        for (Bitmap bitmap : bitmaps) {
            puzzleView.addPiece(bitmap);
        }
        puzzleView.postInvalidate();
    }

    public final
    void resetSelection() {
        selectedPiece = -1;
        editButton.setVisibility(View.GONE);
        modeGroup.check(getDefaultModeId());
        // Each stored angle is set back to 0 in place; the list keeps its size.
        for (int i = 0; i < rotations.size(); i++) {
            rotations.remove(i);
            rotations.add(i, 0);
        }
    }

    public final
    void showEditMenu() {
        // -1 hides the option pager so only the edit menu shows.
        showOptionPage(-1);
        editButton.setVisibility(View.VISIBLE);
        menuLayout.setVisibility(View.VISIBLE);
        rotateSeekBar.setVisibility(View.GONE);
        modeGroup.check(ViewIds.btn_puzzle_edit);
    }

    public void changeLayout(int layoutType, int idx) {
        // The bitmaps are re-added to the new layout, then the view goes back to the shape page.
        puzzleView.setPuzzleLayout(createLayout(layoutType, idx));
        loadBitmapsIntoPuzzle();
        resetSelection();
        showOptionPage(0);
    }

    /**
     * Opens a single-image JPEG/PNG picker; the request code comes back in onActivityResult, where
     * 256 adds a photo and 257 replaces the selected one.
     */
    public final void openMatisse(int code) {
        Matisse.from(this)
               .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG), false)
               .theme(StyleIds.Matisse_Classic)
               .countable(false)
               .capture(false)
               .captureStrategy(new CaptureStrategy(true, "com.bramerel.editor.picsart.photocut.fileprovider", "test"))
               .maxSelectable(1)
               .gridExpectedSize(getResources().getDimensionPixelSize(DimenIds.grid_expected_size))
               .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
               .thumbnailScale(0.85f)
               .imageEngine(new GlideEngine())
               .showSingleMediaType(true)
               .originalEnable(false)
               .maxOriginalSize(10)
               .autoHideToolbarOnSingleTap(true)
               .forResult(code);
    }

    public final
    Bitmap loadScaledBitmap(String path) {
        Bitmap bitmap = null;
        try {
            FutureTarget<Bitmap> target = Glide.with(this)
                                               .asBitmap()
                                               .load(path)
                                               .submit(screenWidth / 2, screenWidth / 2);
            // Blocks the calling thread until Glide delivers the bitmap or fails.
            bitmap = target.get();
        } catch (Exception e) {
            // Fallback when Glide fails or is interrupted: decode the full file and scale it. A
            // file that can't be decoded gives no bitmap.
            Bitmap origin = BitmapFactory.decodeFile(path);
            bitmap = origin == null ? null : Bitmap.createScaledBitmap(origin, screenWidth / 2, screenWidth / 2, true);
        }
        return bitmap;
    }

    @Override
    public
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result brings no data and changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 256) {
                List<Uri> uris = Matisse.obtainResult(data);
                List<String> paths = Matisse.obtainPathResult(data);
                // A result whose URI and path lists differ in length is ignored.
                if (uris.size() != paths.size()) {
                    return;
                }

                // The new photo goes at the end of every parallel list, and the count grows by
                // one.
                imagePaths.add(paths.get(0));
                imageCount++;
                Bitmap bitmap = loadScaledBitmap(paths.get(0));
                bitmaps.add(bitmap);
                rotations.add(0);
                adapter.setProgressValue(imageCount);
                adapter.notifyItemChanged(0);
                // Layout type is recomputed for the new count; going from three photos to four
                // switches to type 1.
                int style = imageCount > 3 ? 1 : 0;
                puzzleView.setPuzzleLayout(createLayout(style, 0));
                // The view's current padding and corner radius are applied again to the new
                // layout.
                puzzleView.setPiecePadding(puzzleView.getPiecePadding());
                puzzleView.setPieceRadian(puzzleView.getPieceRadian());

                loadBitmapsIntoPuzzle();
                resetSelection();
                showOptionPage(0);
            } else if (requestCode == 257) {
                List<Uri> uris = Matisse.obtainResult(data);
                List<String> paths = Matisse.obtainPathResult(data);
                if (uris.size() != paths.size()) {
                    return;
                }

                // The replaced piece's stored angle goes back to 0 before the new photo loads.
                rotations.remove(selectedPiece);
                rotations.add(selectedPiece, 0);
                // the piece selected when the pick returned is the one replaced, whatever is selected by then
                int piece = selectedPiece;
                PuzzlePiece target = puzzleView.handlingPiece;
                new Thread(() -> {
                    Bitmap bitmap = loadScaledBitmap(paths.get(0));
                    // If no bitmap can be made from the picked file, the lists and the view are
                    // left as they were.
                    if (bitmap == null) {
                        return;
                    }
                    runOnUiThread(() -> {
                        // The bitmap and path are written at the piece's index, so the lists stay
                        // parallel.
                        bitmaps.set(piece, bitmap);
                        imagePaths.set(piece, paths.get(0));
                        showBitmap(bitmap);
                        // showBitmap's task takes the piece selected now; it is handed the piece the photo was picked for
                        puzzleView.replacePiece = target;
                    });
                }).start();


            }
        }
    }

    @Override
    public
    void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The four bottom page buttons, add and edit return early; only the option icons below
        // fall through to highlightOption.
        if (id == ViewIds.btn_puzzle_shape) {
            showOptionPage(0);
            return;
        } else if (id == ViewIds.btn_puzzle_radio) {
            showOptionPage(1);
            return;
        } else if (id == ViewIds.btn_puzzle_board) {
            showOptionPage(2);
            return;
        } else if (id == ViewIds.btn_puzzle_bg) {
            showOptionPage(3);
            return;
        } else if (id == ViewIds.btn_puzzle_add) {
            // the screen takes nine photos, as readIntent does: no layout has a tenth area
            if (imageCount < 9) {
                openMatisse(256);
            }
            return;
        } else if (id == ViewIds.btn_puzzle_edit) {
            showEditMenu();
            return;
        } else if (id == ViewIds.iv_replace) {
            openMatisse(257);
        } else if (id == ViewIds.iv_rotate) {
            optionMode = 0;
            rotateSeekBar.setVisibility(View.VISIBLE);
            // An angle that is not a multiple of 90 was set by the seek bar; one tap undoes it to
            // 0 and centres the bar at 360.
            if (rotations.get(selectedPiece) % 90 != 0) {
                puzzleView.rotate(-rotations.get(selectedPiece));
                rotations.remove(selectedPiece);
                rotations.add(selectedPiece, 0);
                rotateSeekBar.setProgress(360);
            } else {
                // Otherwise each tap adds 90 and wraps a full turn to 0; for example, 270 becomes
                // 360, stored as 0, and the bar is set to 360.
                puzzleView.rotate(90);
                int rotation = rotations.get(selectedPiece) + 90;

                if (rotation == 360 || rotation == -360) {
                    rotation = 0;
                }
                rotations.remove(selectedPiece);
                rotations.add(selectedPiece, rotation);
                rotateSeekBar.setProgress(rotations.get(selectedPiece) + 360);
            }
        } else if (id == ViewIds.iv_mirror) {
            rotateSeekBar.setVisibility(View.GONE);
            PuzzlePiece piece = puzzleView.handlingPiece;
            if (piece != null) {
                // Scaling x by -1 about the piece's area centre mirrors it in place; record() is
                // called on the piece before the view is redrawn.
                piece.matrix.postScale(-1f, 1f, piece.area.centerX(), piece.area.centerY());
                puzzleView.handlingPiece.record();
                puzzleView.invalidate();
            }
        } else if (id == ViewIds.iv_flip) {
            rotateSeekBar.setVisibility(View.GONE);
            PuzzlePiece piece = puzzleView.handlingPiece;
            if (piece != null) {
                // Same as mirror, but scaling y by -1 flips the piece vertically.
                piece.matrix.postScale(1f, -1f, piece.area.centerX(), piece.area.centerY());
                puzzleView.handlingPiece.record();
                puzzleView.invalidate();
            }
        } else if (id == ViewIds.iv_blur) {
            optionMode = 1;
            rotateSeekBar.setVisibility(View.VISIBLE);
            // Reverses the blur mapping: blur 10 shows as progress 288.
            rotateSeekBar.setProgress((int) (puzzleView.getBlur() * 28.8f));
        } else {
            return;
        }
        highlightOption(id);
    }

    public
    int getDefaultModeId() {
        return ViewIds.btn_puzzle_shape;
    }

    @Override
    public
    void onConfirm() {
        long start = System.currentTimeMillis();
        // drop any selection so that no highlight is drawn into the output
        puzzleView.handlingPiece = null;
        puzzleView.handlingLine = null;
        puzzleView.replacePiece = null;
        puzzleView.previousHandlingPiece = null;
        puzzleView.needChangePieces.clear();
        puzzleView.invalidate();
        // The view is drawn into an ARGB_8888 bitmap of its current size.
        Bitmap out = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        puzzleView.draw(canvas);

        boolean permission = true;
        // From API 23 on, storage access must be granted at runtime; if it is missing, permission
        // is requested with code 1011, and this call saves nothing and shows the no-permission
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                                                                                                                                                           READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permission = false;
                ActivityCompat.requestPermissions(
                    this,
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                    1011
                );

            }
        }
        if (permission) {
            // A null URI means saving failed, which is only logged; otherwise the saved image goes
            // to the share flow.
            Uri url = FileUtils.saveImage(this, true, out, saveName, false);
            if (url != null) {
                AppUtils.shareImage(this, getString(StringIds.image_share), url);
            } else {
                LogUtil.error("PuzzleActivity", "share error");
            }
        } else {
            Toast.makeText(this,
                           getString(StringIds.image_no_permission),
                           Toast.LENGTH_LONG
                          )
                 .show();
        }
        LogUtil.debug("PuzzleActivity", "save & share took: " + (System.currentTimeMillis() - start));
    }

    public
    void showOptionPage(int index) {
        // A negative index hides the pager; any other index shows that page and hides the edit
        // menu and seek bar.
        if (index < 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(index, true);
            menuLayout.setVisibility(View.GONE);
            rotateSeekBar.setVisibility(View.GONE);
        }
    }

    public final
    void highlightOption(int menuId) {
        // Only the icon whose id matches gets the accent tint; all the others are cleared.
        for (ImageView image : optionViews) {
            if (image.getId() == menuId) {
                image.setColorFilter(ContextCompat.getColor(this, ColorIds.image_color_accent));
            } else {
                image.clearColorFilter();
            }
        }

        // The seek bar stays visible only for rotate and blur, the two options it drives.
        rotateSeekBar.setVisibility(menuId == ViewIds.iv_rotate || menuId == ViewIds.iv_blur ? View.VISIBLE : View.GONE);
    }

    public
    void readIntent() {
        // Read here because loadScaledBitmap sizes every image from this width.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        Intent intent = getIntent();
        saveName = intent.getStringExtra("IMAGE_SAVE_name");
        imagePaths = intent.getStringArrayListExtra("IMAGE_paths");
        if (imagePaths == null) {
            // Without paths there is nothing to show, so the screen closes.
            finish();
            return;
        }
        // At most nine photos are used, whatever the intent holds.
        imageCount = Math.min(imagePaths.size(), 9);
    }

    public
    PuzzleLayout createLayout(int layoutType, int idx) {
        // Layouts are chosen from the current imageCount, so it must be updated before this is
        // called.
        return PuzzleUtils.getPuzzleLayout(layoutType, imageCount, idx);
    }

    public
    ArrayList<MenuItem2> getItems() {
        // Returns the adapter's shared default item list.
        return PuzzleMenuAdapter.puzzleDefaults;
    }
}
