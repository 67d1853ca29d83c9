/*
 * File processing states as string codes, from upload success through legality check pass or fail
 * to clearing done; the codes are not contiguous.
 */
package com.brasanor.tcbj.api.enums.citic;

/**
 * 文件状态
 */
public enum CiticFileStateEnum {

    UPLOAD_SUCCESS("0", "文件上传成功"),
    RE_VERIFY("4", "已另行核对"),
    FILE_VALIDATE_SUCCESS("7", "文件合法性检查通过"),
    FILE_VALIDATE_FAIL("8", "文件合法性检查不通过"),
    CLEAR_SUCCESS("9", "清分处理完成");

    public String key;

    public String label;

    CiticFileStateEnum(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
