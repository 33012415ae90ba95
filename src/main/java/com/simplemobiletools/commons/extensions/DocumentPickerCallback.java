/*
 * Turns a confirm action into a startActivityForResult call on the given activity. It implements
 * Kotlin's no-argument function type, so Kotlin dialogs can take it as a lambda. Subclasses differ
 * only in a fixed request code from 1000 to 1004, which comes back with the picker's result. The
 * base class opens a folder tree, and the create-document subclass replaces that intent.
 */
package com.simplemobiletools.commons.extensions;

import android.content.Intent;

import com.simplemobiletools.commons.activities.SimpleActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The storage-access dialogs' confirm callbacks: each opens the system document picker for its
 * dialog's path, a folder tree, or a new document.
 */
abstract class DocumentPickerCallback implements Function0<Unit> {
    final SimpleActivity activity;
    /**
     * Read only by the create-document intent; the tree-opening subclasses keep it without using
     * it.
     */
    final String path;
    final int requestCode;

    DocumentPickerCallback(SimpleActivity activity, String path, int requestCode) {
        this.activity = activity;
        this.path = path;
        this.requestCode = requestCode;
    }

    Intent intent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    }

    @Override
    public Unit invoke() {
        activity.startActivityForResult(intent(), requestCode);
        // Kotlin callers of Function0<Unit> expect a Unit value back, so the singleton is
        // returned.
        return Unit.INSTANCE;
    }
}

final class SdCardPickerCallback extends DocumentPickerCallback {
    SdCardPickerCallback(SimpleActivity activity, String path) {
        super(activity, path, 1000);
    }
}

final class OtgPickerCallback extends DocumentPickerCallback {
    OtgPickerCallback(SimpleActivity activity, String path) {
        super(activity, path, 1001);
    }
}

final class AndroidFolderPickerCallback extends DocumentPickerCallback {
    AndroidFolderPickerCallback(SimpleActivity activity, String path) {
        super(activity, path, 1002);
    }
}

final class FolderPickerCallback extends DocumentPickerCallback {
    FolderPickerCallback(SimpleActivity activity, String path) {
        super(activity, path, 1003);
    }
}

final class CreateDocumentPickerCallback extends DocumentPickerCallback {
    CreateDocumentPickerCallback(SimpleActivity activity, String path) {
        super(activity, path, 1004);
    }

    @Override
    Intent intent() {
        // Proposes the path's last segment as the file name, so a path ending in /backup.ics
        // suggests backup.ics; any MIME type is allowed.
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_TITLE, new File(path).getName());
    }
}
