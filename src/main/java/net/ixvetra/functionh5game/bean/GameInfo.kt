package net.ixvetra.functionh5game.bean

/**
 * 游戏配置: the games the config address lists, each with the address of its page and its name
 */
class GameInfo {
    var game: List<Game>? = null

    class Game {
        var gameUrl: String? = null
        var name: String? = null
    }
}
