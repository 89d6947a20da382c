/*
 * Empty marker event: posting any instance means a filter was chosen, and it carries no data.
 */
package com.weldemex.zhixiang.core.bean.event;

public class ErrorBookFilterChooseEvent {
}
