/*
 * Syncs one budget item from an incoming message. handle reads the number, name, begindate and
 * enddate keys from the message's data entry and looks up existing items by that number. It then
 * modifies the first match, or adds a new item when none exists, parsing both dates as yyyyMMdd.
 * getModelType returns the BUDGETITEM value this handler reports. validaData returns the first
 * problem found in a list of field maps, checked against PcpSupplierColumnEnum.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.IBudgetItemApi;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.brasanor.tcbj.api.query.IBudgetItemQueryApi;
import com.brasanor.tcbj.app.open.biz.enums.PcpSupplierColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.github.pagehelper.PageInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("SapCenterHandleBudgetItemServiceImpl")
public class SapCenterHandleBudgetItemServiceImpl implements ISapCenterHandleService {
    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleBudgetItemServiceImpl.class);

    @Resource
    private IBudgetItemQueryApi budgetItemQueryApi;

    @Resource
    private IBudgetItemApi budgetItemApi;

    @Override
    public String getModelType() {
        return SapModelTypeEnum.BUDGETITEM.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("预算项目数据分发:{}", JSON.toJSONString(reqDto));
        //处理开始时间
        long startTime = System.currentTimeMillis();
        // The data entry is written to JSON and read back, so a map or a bean both end up as a
        // JSONObject with string getters.
        String obj = JSONObject.toJSONString(reqDto.get("data"));
        JSONObject dataObj = JSONObject.parseObject(obj);
        BudgetItemReqDto queryReqDto = new BudgetItemReqDto();
        // The lookup filters only by item code, taken from the number key.
        queryReqDto.setBudgetItemCode(dataObj.getString("number"));
        // The lookup runs outside the try, so its failures propagate. Failures inside the try,
        // such as bad dates or API errors, are printed and then rethrown, so handle fails too.
        PageInfo<BudgetItemRespDto> resPage = RestResponseHelper.extractData(budgetItemQueryApi.queryByPageByPost(queryReqDto));
        List<BudgetItemRespDto> items = resPage.getList();
        try {
            // Only the first result is used when several share a code; copying its id makes modify
            // act on that row.
            if (CollectionUtils.isNotEmpty(items)) {   //修改
                BudgetItemRespDto resDto = items.get(0);
                BudgetItemReqDto budgetItemReqDto = new BudgetItemReqDto();
                budgetItemReqDto.setId(resDto.getId());
                budgetItemReqDto.setBudgetItemCode(dataObj.getString("number"));
                // The same field set is built on both branches; the update branch also carries the
                // id.
                DateFormat format = new SimpleDateFormat("yyyyMMdd");
                budgetItemReqDto.setBudgetItemName(dataObj.getString("name"));
                // A date string that does not match the pattern throws ParseException, which the
                // catch below wraps and rethrows.
                budgetItemReqDto.setStartDate(format.parse(dataObj.getString("begindate")));
                budgetItemReqDto.setEndDate(format.parse(dataObj.getString("enddate")));
                budgetItemApi.modifyBudgetItem(budgetItemReqDto);
            } else {
                BudgetItemReqDto budgetItemReqDto = new BudgetItemReqDto();
                budgetItemReqDto.setBudgetItemCode(dataObj.getString("number"));
                DateFormat format = new SimpleDateFormat("yyyyMMdd");
                budgetItemReqDto.setBudgetItemName(dataObj.getString("name"));
                budgetItemReqDto.setStartDate(format.parse(dataObj.getString("begindate")));
                budgetItemReqDto.setEndDate(format.parse(dataObj.getString("enddate")));
                budgetItemApi.addBudgetItem(budgetItemReqDto);
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        //处理结束时间
        long endTime = System.currentTimeMillis();
        logger.info("【预算项目新增同步】耗时：{}", (endTime - startTime) + "ms");
        logger.info("【预算项目新增同步】结束同步--------->");
    }

    /**
     * Returns null when every map passes, or the first error message found. A null or empty list,
     * or a null key, gives a fixed message. A key known to PcpSupplierColumnEnum whose validate
     * check fails gives that field's name; validate is passed the key string.
     */
    private String validaData(List<Map> dataMap) {
        if (dataMap != null && dataMap.size() > 0) {
            for (Map map : dataMap) {
                for (Object s : map.keySet()) {
                    if (Objects.isNull(s)) {
                        return "同步数据字段名不能为空";
                    }
                    PcpSupplierColumnEnum pcpSupplierColumnEnum = PcpSupplierColumnEnum.getByField(s.toString());
                    if (pcpSupplierColumnEnum != null && !pcpSupplierColumnEnum.validate(s.toString())) {
                        return String.format("%s不能为空", pcpSupplierColumnEnum.getFieldName());
                    }
                }
            }
        } else {
            return "同步数据不能为空";
        }
        return null;
    }
}
