{"messageType":"START","from":"server","to":"U1"}
{"messageType":"RESPONSE","businessCode":"applyQrCode","messageBody":{"resultCode":"0000","resultMsg":"","data":"FmKTyhubqPKilbKxhAVjAQxDw7pw6nNZ0ZhYHNC9Jl9SYL0ACCXJy+eDu18guHEwnOZvaKoF+s4Iahv5PqS1EdAk/gkS9G6+p+Jgg1tQJiaua9zh7jU3Qytjw/NMueM6POcgflHULaxLTAwXsxGbIHeh3kwWy0XdExoojbc2t/A="}}
