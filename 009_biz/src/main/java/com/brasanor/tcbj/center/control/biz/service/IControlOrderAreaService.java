package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.ControlOrderAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderAreaRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 下单管控地域Service接口
 * </p>
 *
 */
public interface IControlOrderAreaService {
    /**
     * 添加下单管控地域
     * @param controlOrderArea
     */
    public Long addControlOrderArea(ControlOrderAreaReqDto controlOrderArea);

    /**
     * 修改下单管控地域
     * @param controlOrderArea
     */
    public void modifyControlOrderArea(ControlOrderAreaReqDto controlOrderArea);

    /**
     * 删除下单管控地域
     * @param id
     */
    public void removeControlOrderArea(String tenantId, Long id);

    /**
     * 根据ID查询下单管控地域详情
     * @param id
     * @return
     */
    public ControlOrderAreaRespDto queryById(Long id);

    /**
     * 分页查询下单管控地域列表
     * @param page
     * @param pageSize
     * @return
     */
    public PageInfo<ControlOrderAreaRespDto> queryByPage(String tenantId, Integer page, Integer pageSize);

    /**
     * 批量添加
     * @param areaReqDtoList
     */
    void addControlAreaList(List<ControlOrderAreaReqDto> areaReqDtoList);

    /**
     * 根据促销策略删除地域
     * @param ruleId
     */
    void removeControlAreaByRuleId(Long ruleId);

    /**
     * 地区管控验证
     * @param areaCodes
     * @return
     */
    List<ControlOrderAreaRespDto> verifyRuleForArea(List<String> areaCodes);

    /**
     * 根据策略ID查询地域限控
     * @param ruleId
     * @return
     */
    List<ControlOrderAreaRespDto> queryAreaByRuleId(Long ruleId);

    /**
     * 根据地域查询限控
     * @param areaCodes
     * @return
     */
    List<ControlOrderAreaRespDto> queryAreaByAreaList(List<String> areaCodes);

    /**
     *  根据地域查询限控
     * @param areaCode
     * @return
     */
    List<ControlOrderAreaRespDto> queryControlOrderAreaList(String areaCode);

}
