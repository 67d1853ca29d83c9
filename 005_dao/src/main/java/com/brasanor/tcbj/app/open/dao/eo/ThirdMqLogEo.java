/*
 * Entity for op_third_mq_log that adds only an Integer status to the columns inherited from
 * BaseEo.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * mq消息记录表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "op_third_mq_log")
public class ThirdMqLogEo extends BaseEo {

    @Column(name = "status")
    private Integer status;
}
