-- What a game's main.lua does with the plug-ins: each module function called once.
AdMediator = {}
function AdMediator.adresponse(event)
    print("AdMediator.adresponse: " .. event)
end

local function listener(event) end

jerichoUtils.showOffers("player-42")
jerichoUtils.chartboostInit()
jerichoUtils.chartboostInterstitial()

plugin.sharing.show(listener, "I scored 120 points!\\nCan you beat me?", "/data/data/com.obvilor.sagaletters/files/score.png")

plugin.adcolony.init(listener, "app-id", "zone-id")
plugin.adcolony.show()
plugin.adcolony.hide()

plugin.myflurry.init(listener, "flurry-api-key")
plugin.myflurry.show()
plugin.myflurry.hide()
