package com.bramerel.editor.picsart.photocut.db;

/**
 * Final and empty, so it adds nothing beyond ADataBase and f_2.
 */
public final class ADataBase_Impl extends ADataBase {
}
