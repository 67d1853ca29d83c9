package com.brasanor.yundt.cube.center.user.api.query;


/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface IOrganizationPropQueryApi {
}
