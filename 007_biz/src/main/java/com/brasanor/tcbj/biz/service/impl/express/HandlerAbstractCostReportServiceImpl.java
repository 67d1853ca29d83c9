/*
 * Common parent of the numbered template services, which call the helpers it inherits; its own
 * calculationData computes nothing and returns null.
 */
package com.brasanor.tcbj.biz.service.impl.express;

import com.brasanor.tcbj.biz.service.AbstractCostReportService;
import com.brasanor.tcbj.dao.eo.ExpressCostDetailEo;

import org.springframework.stereotype.Service;

@Service("abstractCostReportService")
public class HandlerAbstractCostReportServiceImpl extends AbstractCostReportService {
    @Override
    public ExpressCostDetailEo calculationData(ExpressCostDetailEo eo) {
        return null;
    }
}
