/*
 * Maps one row of st_file_download_log to a Lombok @Data bean, which generates accessors, equals,
 * hashCode and toString from the four fields below.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "st_file_download_log")
public class FileDownloadLogEo extends CubeBaseEo {

    @Column(name = "result_code")
    private String resultCode;

    @Column(name = "file_type")
    private String fileType;

    @Column(name = "settle_dt")
    private String settleDt;

    @Column(name = "result_msg")
    private String resultMsg;
}
