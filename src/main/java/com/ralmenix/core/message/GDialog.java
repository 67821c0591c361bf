package com.ralmenix.core.message;

/**
 * 交给平台显示的对话框（AndroidMessage.showDialog 的参数）
 */
public class GDialog {
}
