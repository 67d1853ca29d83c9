/*
 * Records import jobs and lists them page by page. init saves a RUNNING row stamped with the
 * current time and user name and returns its id. success and fail later reload that row by id, set
 * the final status, counts, failure details and completion time, and save it through update.
 * queryPage filters rows by file name, status, type, seller ids and organization ids, and takes
 * the organization from a request header when the caller gives none. It then adds each row's
 * seller name, fetched from the seller service in one batch call. An unknown id in success or fail
 * leaves everything unchanged.
 */
package com.brasanor.tcbj.module.export.biz.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.constant.ImportLogStatusEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportLogQueryReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.ImportLogRespDto;
import com.brasanor.tcbj.module.export.dao.das.ImportLogDas;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;
import com.brasanor.tcbj.module.export.dao.mapper.ImportLogMapper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * **************************************************************************
 * <pre>
 * 描述：    导入日志
 *
 * **************************************************************************
 */
@Service
public class ImportLogService {

    private static final Logger logger = LoggerFactory.getLogger(ImportLogService.class);

    @Resource
    private IContext context;
    @Resource
    private ImportLogDas importLogDas;
    @Resource
    private ImportLogMapper importLogMapper;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    /**
     * For this singleton bean, Spring injects a proxy that resolves to the request currently being
     * handled, so header reads reflect the running request.
     */
    @Resource
    private HttpServletRequest request;


    /**
     * 获取请求头组织id
     * @return 组织id，请求头为空时返回null
     */
    private Long getHeaderOrgId() {
        // A blank or missing header gives null. A value that is not a whole number makes parseLong
        // throw NumberFormatException.
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        if (StringUtils.isBlank(organizationId)) {
            return null;
        }
        return Long.parseLong(organizationId);
    }


    /**
     * Returns one page of import rows, newest create_time first, with seller names filled in.
     */
    public RestResponse<PageInfo<ImportLogRespDto>> queryPage(ImportLogQueryReqDto queryDto) {

        logger.info("获取导入列表-输入:{}", JSON.toJSONString(queryDto));
        //需要根据机构id或者组织id过滤
        if (CollectionUtils.isEmpty(queryDto.getOrganizationIdList())){
            // An explicit organizationIdList in the request takes priority, and the header is used
            // only when that list is empty. The header value is written into the request object
            // itself. If neither gives an id, no organization filter is applied.
            if( Objects.nonNull(getHeaderOrgId())){
                queryDto.setOrganizationIdList(Collections.singletonList(getHeaderOrgId()));
            }
        }
        QueryWrapper<ImportLogEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(queryDto.getFileName())) {
            wrapper.eq("file_name", queryDto.getFileName());
        }
        if (queryDto.getStatus() != null) {
            wrapper.eq("status", queryDto.getStatus());
        }
        if (queryDto.getImportType() != null) {
            wrapper.eq("import_type", queryDto.getImportType());
        }
        // 导入人所属企业
        if (CollectionUtils.isNotEmpty(queryDto.getSellerIdList())) {
            // Both id lists use IN, so several sellers or organizations can match at once. An
            // empty or null list adds no condition.
            wrapper.in("seller_id", queryDto.getSellerIdList());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getOrganizationIdList())) {
            wrapper.in("organization_id", queryDto.getOrganizationIdList());
        }
        wrapper.orderByDesc("create_time");
        // Missing paging values fall back to page 1 with 10 rows.
        Integer pageNum = queryDto.getPageNum() == null ? 1 : queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize() == null ? 10 : queryDto.getPageSize();
        // startPage applies to the next query on this thread, so selectList must follow it
        // directly.
        PageHelper.startPage(pageNum, pageSize);
        List<ImportLogEo> list = importLogMapper.selectList(wrapper);
        if (CollectionUtils.isEmpty(list)) {
            // An empty page, including a page number past the last one, returns a fresh PageInfo
            // without the paged totals.
            return new RestResponse("0", "success", new PageInfo());
        }
        Map<Long, SellerRespDto> sellerMap = new HashMap<>();
        // 根据导入人所属企业的id的合集查询企业并存在map集合中
        List<Long> sellerIdList = list.stream().filter(eo -> Objects.nonNull(eo.getSellerId())).map(ImportLogEo::getSellerId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(sellerIdList)) {
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setIdList(sellerIdList);
            List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));
            if (CollectionUtils.isNotEmpty(sellerRespDtos)) {
                // If the service returns two entries with the same id, the merge function keeps
                // the first one instead of throwing.
                sellerMap = sellerRespDtos.stream().collect(Collectors.toMap(SellerRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        PageInfo<ImportLogEo> info = new PageInfo(list);
        // A copy that never changes, needed because sellerMap may be reassigned above and the
        // lambda below can only capture an effectively final variable.
        Map<Long, SellerRespDto> finalSellerMap = sellerMap;
        List<ImportLogRespDto> rList = list.stream().map(t -> {
            ImportLogRespDto dto = new ImportLogRespDto();
            BeanUtils.copyProperties(t, dto);
            // Rows whose seller id is null or was not returned by the service get no seller name
            // set here.
            if (!finalSellerMap.isEmpty() && finalSellerMap.containsKey(dto.getSellerId())) {
                SellerRespDto sellerRespDto = finalSellerMap.get(dto.getSellerId());
                dto.setSellerName(sellerRespDto.getName());
            }


            return dto;
        }).collect(Collectors.toList());
        PageInfo<ImportLogRespDto> result = new PageInfo(rList);
        // Copies paging totals from the mapper-backed PageInfo. This also overwrites the list with
        // entities, so setList restores the DTOs.
        BeanUtils.copyProperties(info, result);
        result.setList(rList);
        logger.info("获取导入列表-输出:{}", JSON.toJSONString(result));


        return new RestResponse("0", "success", result);
    }


    /**
     * Sets the start time, RUNNING status and importer name on the caller's entity, inserts it and
     * returns the id the insert leaves on it. All other fields come from the caller.
     */
    public Long init(ImportLogEo eo) {
        eo.setImportTime(new Date());
        eo.setStatus(ImportLogStatusEnum.RUNNING.getCode());
        eo.setImportPerson(context.userName());
        this.importLogDas.insert(eo);
        return eo.getId();
    }


    /**
     * The caller chooses the final status, so this method can record any outcome. The success and
     * fail counts, failure reason and failure-file URL are stored together.
     */
    public void success(Long id, ImportLogStatusEnum statusEnum, Integer successNum, String failReason, String failFileUrl, Integer failNum) {
        ImportLogEo importLogEo = this.importLogDas.selectByPrimaryKey(id);
        if (Objects.nonNull(importLogEo)) {
            importLogEo.setFailFileUrl(failFileUrl);
            importLogEo.setCompleteTime(Calendar.getInstance().getTime());
            importLogEo.setStatus(statusEnum.getCode());
            importLogEo.setSuccessNum(successNum);
            importLogEo.setFailNum(failNum);
            importLogEo.setFailReason(failReason);
            this.update(importLogEo);
        }
    }

    /**
     * Marks the job FAIL, stores the failure details and completion time, and sets successNum to 0
     * whatever was recorded before.
     */
    public void fail(Long id, String failReason, String failFileUrl, Integer failNum) {
        ImportLogEo importLogEo = this.importLogDas.selectByPrimaryKey(id);
        if(Objects.nonNull(importLogEo)){
            importLogEo.setStatus(ImportLogStatusEnum.FAIL.getCode());
            importLogEo.setFailReason(failReason);
            importLogEo.setCompleteTime(Calendar.getInstance().getTime());
            importLogEo.setFailFileUrl(failFileUrl);
            importLogEo.setFailNum(failNum);
            importLogEo.setSuccessNum(0);
            this.update(importLogEo);
        }
    }



    /**
     * Writes the whole loaded entity back; shared by success and fail.
     */
    public void update(ImportLogEo record) {
        this.importLogDas.update(record);
    }
}
