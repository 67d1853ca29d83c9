/*
 * Maps tr_order_push_intercept_record rows holding a type, an order text and two extension
 * strings.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_order_push_intercept_record")
public class OrderPushInterceptRecordEo extends CubeBaseEo {

    @Column(name = "type")
    private String type;

    /**
     * Backticks quote the column name because ORDER is a reserved SQL word.
     */
    @Column(name = "`order`")
    private String order;

    @Column(name = "ext1")
    private String ext1;

    @Column(name = "ext2")
    private String ext2;
}
