package net.ixvetra.functionh5game.bean

/**
 * 游戏配置：游戏列表，每个游戏有其地址
 */
class GameInfo {
    var game: List<Game>? = null

    class Game {
        var gameUrl: String? = null
    }
}
