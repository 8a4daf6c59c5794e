package com.talnevex.framework.utils;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View工具
 */
public class V {

    /**
     * 给布局中指定id的TextView设置文字
     */
    public static void setText(ViewGroup parent, String text, int id) {
        ((TextView) parent.findViewById(id)).setText(text);
    }
}
