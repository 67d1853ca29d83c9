/* Stand-in for the track center's API (outside code); answered by the centers' stand-in. */
package com.brasanor.cube.center.track.api.query;

public interface ITransactionNodeRecordQueryApi {
}
