/*
 * Maps pcp_openapi_log rows; each holds a business number, an API code and the node's response
 * stored as one text column.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "pcp_openapi_log")
public class PcpOpenapiLogEo extends CubeBaseEo {

    @Column(name = "api_biz_no")
    private String apiBizNo;

    @Column(name = "node_api_response")
    private String nodeApiResponse;

    @Column(name = "api_code")
    private String apiCode;
}
