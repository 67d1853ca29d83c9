/*
 * Empty marker interface that declares no methods, so implementing it adds a shared type but no
 * behaviour.
 */
package com.brasanor.tcbj.center.control.api.dto.request.base;

public interface ControlItemBaseReq {

}
