package com.daldavik.tool.picker;

/**
 * The kind of file that BraveFilePicker takes from a content URI.
 */
public enum BraveFileType {
    IMAGE
}
