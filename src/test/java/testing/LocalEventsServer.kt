package testing

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** The in-house events API's local replacement on 127.0.0.1; the app is pointed at it by its setting. */
object LocalEventsServer {
    val posts = LinkedBlockingQueue<String>()

    init {
        // Port 0 takes any free port, and the system property passes it on to the app.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { exchange ->
            val post = exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            posts.add(post)
            // A post containing "refused" gets 500, so tests can force a failure; any other post
            // gets 204 with no body.
            exchange.sendResponseHeaders(if ("refused" in post) 500 else 204, -1)
            exchange.close()
        }
        server.start()
        System.setProperty("inhouse.api.url", "http://127.0.0.1:${server.address.port}/api/")
    }
}
