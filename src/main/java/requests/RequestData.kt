package requests

/** A request handed to MiscUtils.handleRequest. */
class RequestData
