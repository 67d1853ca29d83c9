/*
 * Shared holder of a status and a validity start and end date, mapped by @Column but without
 * @Table. It therefore names no table, and a scan for @Table, like the data-layer test's, does not
 * pick it up.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;

/**
 * 示例公共字段
 */
@Data
public class StdExampleEo extends CubeBaseEo {

    @Column(name = "status")
    private Integer status;

    /**
     * The two validity dates are independent fields; nothing here relates start to end.
     */
    @Column(name = "valid_start_date")
    private Date validStartDate;

    @Column(name = "valid_end_date")
    private Date validEndDate;
}
