package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.MenuCspMappingEo;
import com.brasanor.tcbj.app.open.dao.mapper.MenuCspMappingMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 权限点映射表DAS
 * 负责menu_csp_mapping表的数据库操作
 *
 */
@Repository
public class MenuCspMappingDas extends AbstractBaseDas<MenuCspMappingEo, Long> {

    @Autowired
    private MenuCspMappingMapper menuCspMappingMapper;

    /**
     * 根据汇客云菜单编码查询所有关联的CSP服务
     *
     * @param menuCode 汇客云菜单编码
     * @return 权限点映射列表
     */
    public List<MenuCspMappingEo> selectByMenuCode(String menuCode) {
        return menuCspMappingMapper.selectByMenuCode(menuCode);
    }

    /**
     * 根据CSP菜单编码查询所有关联的汇客云菜单
     *
     * @param cspMenuCode CSP菜单编码
     * @return 权限点映射列表
     */
    public List<MenuCspMappingEo> selectByCspMenuCode(String cspMenuCode) {
        return menuCspMappingMapper.selectByCspMenuCode(cspMenuCode);
    }

    /**
     * 根据状态查询映射关系
     *
     * @param status 状态：0-禁用 1-启用
     * @return 权限点映射列表
     */
    public List<MenuCspMappingEo> selectByStatus(Integer status) {
        // The status is passed on as given, with no null check here.
        return menuCspMappingMapper.selectByStatus(status);
    }

    /**
     * 查询所有启用的映射关系
     *
     * @return 权限点映射列表
     */
    public List<MenuCspMappingEo> selectAllEnabled() {
        return menuCspMappingMapper.selectAllEnabled();
    }

    /**
     * 根据汇客云菜单编码和CSP服务名称查询映射关系
     *
     * @param menuCode       汇客云菜单编码
     * @param cspServiceName CSP服务名称
     * @return 权限点映射
     */
    public MenuCspMappingEo selectByMenuCodeAndCspService(String menuCode, String cspServiceName) {
        // Expects at most one row. If several rows match, MyBatis throws instead of picking one,
        // and no match returns null.
        return menuCspMappingMapper.selectByMenuCodeAndCspService(menuCode, cspServiceName);
    }

    /**
     * 批量插入映射关系
     *
     * @param list 权限点映射列表
     * @return 插入成功的记录数
     */
    public int batchInsert(List<MenuCspMappingEo> list) {
        return menuCspMappingMapper.batchInsert(list);
    }

    /**
     * 根据汇客云菜单编码批量更新状态
     *
     * @param menuCode       汇客云菜单编码
     * @param status         状态：0-禁用 1-启用
     * @param updatePerson   更新人
     * @return 更新成功的记录数
     */
    public int updateStatusByMenuCode(String menuCode, Integer status, String updatePerson) {
        // Updates every mapping row under this menu code, not a single row. The returned count
        // shows how many rows changed.
        return menuCspMappingMapper.updateStatusByMenuCode(menuCode, status, updatePerson);
    }

    /**
     * 根据CSP服务ID列表批量查询映射关系
     *
     * @param cspMenuIds CSP服务ID列表
     * @return 权限点映射列表
     */
    public List<MenuCspMappingEo> selectByCspMenuIds(List<String> cspMenuIds) {
        // Null or empty input returns a new mutable list without querying, so the mapper only ever
        // receives a non-empty id list.
        if (cspMenuIds == null || cspMenuIds.isEmpty()) {
            return new ArrayList<>();
        }
        return menuCspMappingMapper.selectByCspMenuIds(cspMenuIds);
    }

    /**
     * 根据CSP服务名称批量更新状态
     *
     * @param cspServiceName CSP服务名称
     * @param status         状态：0-禁用 1-启用
     * @param updatePerson   更新人
     * @return 更新成功的记录数
     */
    public int updateStatusByCspServiceName(String cspServiceName, Integer status, String updatePerson) {
        // Like updateStatusByMenuCode, this updates all rows for the service name at once.
        return menuCspMappingMapper.updateStatusByCspServiceName(cspServiceName, status, updatePerson);
    }
}
