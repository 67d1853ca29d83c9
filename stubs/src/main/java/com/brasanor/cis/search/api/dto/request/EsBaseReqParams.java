/* Stand-in for the maker's framework: base of search (ES) request parameters, paged. */
package com.brasanor.cis.search.api.dto.request;

import java.io.Serializable;

public class EsBaseReqParams implements Serializable {

    private Integer pageNum = 1;
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
