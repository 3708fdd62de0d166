package com.mivavio.sellers.views.launcher;

/**
 * Interface which represents a generic handler
 */
public interface IHandler {
  /**
   * Implementations call onHandled once their step is done, and the launcher then advances.
   */
  void handle(OnHandledListener onHandled);
}
