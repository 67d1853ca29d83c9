package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.CustomerCompanyExtDto;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.ItBrandDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.brasanor.tcbj.dao.eo.StoreEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * function:店铺查询功能
 *
 */
public interface StoreSearchMapper extends BaseMapper<StoreEo> {

    /**
     * function:查询店铺列表
     *
     * @return 返回值
     */
    List<StoreSearchRespDto> queryStoreListSearch(@Param("req") StoreSearchReqDto req);

    /**
     * 根据组织ID查询社会信用代码Function
     *
     * @param orgId 组织ID
     * @return 社会信用代码List
     */
    List<String> queryCreditCodeByOrgId(@Param("orgId") Long orgId);

    /**
     * 根据社会信用代码查找客户ID
     *
     * @param req 社会信用代码
     * @return 客户ID
     */
    List<StoreSearchRespDto> queryCustomerCodeBySocialCreditNum(@Param("req") StoreSearchReqDto req);

    /**
     * 根据客户编码查询社会信用代码
     *
     * @param customerCode  客户编码
     * @param creditCodeTmp 社会信用代码List
     * @return 社会信用代码List
     */
    List<String> queryCreditCodeByCustomerCode(@Param("customerCode") String customerCode, @Param("creditCodeList") List<String> creditCodeTmp);

    /**
     * function:查询客户和公司的中间表列表
     *
     * @param reqDto
     * @return 返回值
     */
    List<CustomerCompanyExtDto> queryCustomerCompanyList(@Param("reqDto") CustomerCompanyExtDto reqDto);

    /**
     * function:查询店铺列表
     *
     * @return 返回值
     */
    List<StoreSearchRespDto> queryStoreListSearch2(@Param("req") StoreSearchReqDto req);

    /**
     * 查询品牌List
     *
     * @return 品牌List
     */
    List<ItBrandDto> queryBrands();
}
