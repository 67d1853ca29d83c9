package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_out_notice_order")
public class OutNoticeOrderEo extends CubeBaseEo {

    @Column(name = "document_no")
    private String documentNo;
}
