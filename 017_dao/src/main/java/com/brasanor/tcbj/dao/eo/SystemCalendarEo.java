/*
 * Binds table st_system_calendar: a date with its integer type, and a second date with its own
 * type.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "st_system_calendar")
public class SystemCalendarEo extends CubeBaseEo {

    @Column(name = "date")
    private Date date;

    @Column(name = "type")
    private Integer type;

    /**
     * Stored apart from date and type; nothing here keeps the two pairs in step.
     */
    @Column(name = "before_date")
    private Date beforeDate;

    @Column(name = "before_date_type")
    private Integer beforeDateType;
}
