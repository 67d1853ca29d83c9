/*
 * Query holder extending BasePageDto with a Date range and a query flag String.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.dto.BasePageDto;
import lombok.Data;

import java.util.Date;

@Data
public class QueryStatisticVo extends BasePageDto {

    /**
     * The range ends are java.util.Date objects, passed by reference through the Lombok accessors.
     */
    private Date startTime;

    private Date endTime;

    private String queryFlag;
}
