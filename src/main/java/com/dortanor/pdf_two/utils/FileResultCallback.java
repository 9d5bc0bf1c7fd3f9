package com.dortanor.pdf_two.utils;

import java.util.List;

/**
 * Receives the files that a MediaStore query found.
 */
public interface FileResultCallback<T> {
    void onResultCallback(List<T> result);
}
