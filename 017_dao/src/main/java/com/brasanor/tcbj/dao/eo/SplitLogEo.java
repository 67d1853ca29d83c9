/*
 * Lombok data holder for table st_split_log. It pairs split dates with a numeric deal status, a
 * text split status, and a result code and message.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "st_split_log")
public class SplitLogEo extends CubeBaseEo {

    @Column(name = "split_dt")
    private String splitDt;

    @Column(name = "split_dt_set")
    private String splitDtSet;

    /**
     * A wrapper Integer: a row or object with no value reads null, not 0.
     */
    @Column(name = "deal_status")
    private Integer dealStatus;

    @Column(name = "split_status")
    private String splitStatus;

    @Column(name = "result_code")
    private String resultCode;

    @Column(name = "result_msg")
    private String resultMsg;
}
