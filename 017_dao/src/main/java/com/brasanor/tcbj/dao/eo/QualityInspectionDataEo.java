/*
 * Maps op_quality_inspection_data rows keyed to an external id and number. Each row records a long
 * code and batch with inspection counts, a report time and a result.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "op_quality_inspection_data")
public class QualityInspectionDataEo extends CubeBaseEo {

    @Column(name = "external_id")
    private String externalId;

    @Column(name = "external_no")
    private String externalNo;

    @Column(name = "source_from")
    private String sourceFrom;

    @Column(name = "external_remark")
    private String externalRemark;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch")
    private String batch;

    /**
     * The qualified, unqualified and release counts are text columns, so arithmetic on them needs
     * parsing, which fails on blank or non-numeric values.
     */
    @Column(name = "qualified_num")
    private String qualifiedNum;

    @Column(name = "unqualified_num")
    private String unqualifiedNum;

    @Column(name = "release_num")
    private String releaseNum;

    /**
     * Report time is text, not a Date, so ordering by it follows string order.
     */
    @Column(name = "report_time")
    private String reportTime;

    @Column(name = "report_result")
    private String reportResult;

    @Column(name = "report_result_url")
    private String reportResultUrl;

    @Column(name = "wms_status")
    private String wmsStatus;

    @Column(name = "sample_type")
    private String sampleType;

    @Column(name = "system_type")
    private String systemType;

    /**
     * The Integer source column is separate from the text sourceFrom column above.
     */
    @Column(name = "source")
    private Integer source;

    @Column(name = "old_long_code")
    private String oldLongCode;
}
