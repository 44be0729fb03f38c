package com.bramerel.editor.picsart.photocut.db;

import e.p.f_2;

/**
 * Declares no members of its own, so all behaviour comes from f_2.
 */
public abstract class ADataBase extends f_2 {
}
